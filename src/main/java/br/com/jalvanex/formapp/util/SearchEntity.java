package br.com.jalvanex.formapp.util;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * <p>
 * Used to make JSON of entities deserialization easier.
 * <br>
 * The GSON library can't use <T>'s class directly, but as a Type, so you need to take
 * one that configures the parameterized types.
 * <br>
 * @param <T> class of object to be deserialized
 */

public class SearchEntity<T> {
    /**
     * Response wrapper: paging data goes in meta, and the deserialized items of type T go in
     * results.
     */
    @Expose
    public Meta meta;
    @Expose
    public List<T> results;
}
