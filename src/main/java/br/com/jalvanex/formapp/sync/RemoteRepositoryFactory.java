/*
 * Creates an instance of a given class by reflection, through its no-argument constructor.
 */
package br.com.jalvanex.formapp.sync;

import java.lang.reflect.InvocationTargetException;

public class RemoteRepositoryFactory {

    @SuppressWarnings("WeakerAccess")
    public RemoteRepositoryFactory () {

    }

    /**
     * Fails when the class has no such constructor or cannot access it; an exception thrown by the
     * constructor arrives wrapped in InvocationTargetException.
     */
    public <T> T manufacture(Class<T> clazz) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        return clazz.getDeclaredConstructor().newInstance();
    }

}
