package br.com.jalvanex.formapp.entities;

/**
 * Category of a form template. Templates are listed without one, so FormRemoteModel.category
 * stays null.
 */
public class FormRemoteModelCategory {
}
