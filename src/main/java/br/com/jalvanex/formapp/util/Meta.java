/*
 * Paging counters that Gson reads or writes when it is limited to exposed fields.
 */
package br.com.jalvanex.formapp.util;

import com.google.gson.annotations.Expose;

public class Meta {
    @Expose
    public Integer count;
    @Expose
    public Integer currentPage;
    @Expose
    public Integer from;
    @Expose
    public Integer to;
    @Expose
    public Integer totalPages;

}
