/*
 * Hands out one shared lock object per entity class and id, so callers that synchronize on
 * getMutex for the same record exclude each other. The locks sit in a weak map with a weak
 * reference to the lock as value, so an entry can go once no caller holds its lock.
 */
package br.com.jalvanex.formapp.sync;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class SyncMutexProvider {

    /**
     * Raw map from each MutexImpl to a WeakReference of that same key; getMutex only touches it
     * while holding the map's own lock, since WeakHashMap is not thread-safe.
     */
    public static final Map mutexMap = new WeakHashMap();

    public static class MutexImpl implements Mutex {

        public final UID entity;

        public MutexImpl(UID entity) {
            this.entity = entity;
        }

        /**
         * Two mutexes match only when their entities have exactly the same runtime class and equal
         * non-null ids; a null id matches nothing but the same object.
         */
        @Override
        public boolean equals(Object o) {

            if (this == o)
                return true;

            if (o == null || getClass() != o.getClass())
                return false;

            final MutexImpl internMutex = (MutexImpl) o;

            if (!entity.getClass().equals(internMutex.entity.getClass()))
                return false;

            if (entity.getId() != null)
                return entity.getId().equals(internMutex.entity.getId());
            else
                return false;
        }

        /**
         * Equal mutexes get equal hashes: class hash h and Integer id 7 give h*31 + 7, while a
         * null id falls back to h.
         */
        @Override
        public int hashCode() {

            final int localClassHashCode = entity.getClass().hashCode();

            // so that different objects don't have the same hash code
            final int token = localClassHashCode * 31;

            if (entity.getId() != null) {
                return token + entity.getId().hashCode();
            } else {
                return localClassHashCode;
            }
        }

        @Override
        public String toString() {
            return entity.getClass().toString() + " (id: " + entity.getId() + ")";
        }
    }

    public interface Mutex {
    }

    /**
     * Returns the live registered mutex equal to a new one built for the entity, or registers the
     * new one; an entity without an id gets a fresh, unshared mutex, so nothing blocks on it.
     */
    public static Mutex getMutex(UID<Integer> entity) {
        if (entity == null) throw new IllegalArgumentException("Entity cannot be null.");

        // id == null cannot be synchronized!
        if (entity.getId() == null) return new MutexImpl(entity);

        final MutexImpl newMutex = new MutexImpl(entity);

        synchronized (mutexMap) {

            final WeakReference globalRef = (WeakReference) mutexMap.get(newMutex);

            if (globalRef != null) {
                final java.lang.Object globalMutex = globalRef.get();

                // The shared mutex was collected but its entry remains, so the new one takes its
                // place.
                if (globalMutex == null) {
                    mutexMap.put(newMutex, new WeakReference(newMutex));
                    return newMutex;
                }

                return (Mutex) globalMutex;

            } else {
                mutexMap.put(newMutex, new WeakReference(newMutex));
                return newMutex;
            }
        }

    }

}
