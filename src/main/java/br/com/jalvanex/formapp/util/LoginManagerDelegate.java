/*
 * Declares no methods, so implementing it adds no obligations.
 */
package br.com.jalvanex.formapp.util;

public interface LoginManagerDelegate {
}
