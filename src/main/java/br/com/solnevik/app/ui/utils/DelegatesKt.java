/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package br.com.solnevik.app.ui.utils;

public final class DelegatesKt {
}
