package br.com.jalvanex.formapp.factory.database.ormlite;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Generic CRUD contract for entities keyed by ID; failures surface as
 * UnexpectedRepositoryException.
 */
public interface Repository<ID extends Serializable, T extends UID<ID>> {

    /**
     * Returns the first stored object.
     */
    T get();

    /**
     * Returns a object for a given id or thrown the UnexpectedRepositoryException
     * @param id resource identifier
     * @return resource result
     */
    T findOne(ID id);
    /**
     * Returns every stored entity; an empty store yields an empty list.
     */
    ArrayList<T> findAll();

    /**
     * Throw an exception when a error occur in the database operation
     * @param object resource data
     * @return the resource created so posteriorly can be used the identifier
     */
     T create(T object);
     /**
      * Creates each entity and returns the created objects in input order.
      */
     List<T> create(List<T> object);

    /**
     * Confirm if an enttity was updated successfully, otherwise it will be thrown an UnexpectedRepositoryException.
     * @param object resource data
     */
    void update(T object);

    /**
     * Confirmar se uma entidade foi deletada com sucesso, senao a exception UnexpectedRepositoryException eh lancada
     * @param object resource data
     */
    void remove(T object);
    void remove(ID id);

    /**
     * Verifica se um objeto existe baseado em sua chave
     * @param id resource identifier
     * @return tells if resource exists
     */
    boolean exists(ID id);

    /**
     * Retorna quantos objetos existem no repositorio
     * @return number of resources
     */
    long count();
}
