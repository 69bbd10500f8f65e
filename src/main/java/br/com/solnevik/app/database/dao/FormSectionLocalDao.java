/*
 * Declares a suspending lookup that returns one page of form section models for a given page
 * number and size limit.
 */
package br.com.solnevik.app.database.dao;

import br.com.solnevik.app.model.FormSectionCollapsibleModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface FormSectionLocalDao {
   Object fetchFormSectionList(int page, int limit, @NotNull Continuation<? super List<FormSectionCollapsibleModel>> continuation);
}
