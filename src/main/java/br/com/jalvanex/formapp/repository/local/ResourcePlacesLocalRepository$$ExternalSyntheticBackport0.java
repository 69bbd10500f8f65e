/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package br.com.jalvanex.formapp.repository.local;

public final class ResourcePlacesLocalRepository$$ExternalSyntheticBackport0 {
}
