/*
 * Keeps one shared instance of a Storage subclass built over the "DOMSharedPreferences" file. Its
 * Gson maps camelCase fields to lower_case_with_underscores names, such as userName to user_name.
 * Both getInstance forms create the instance lazily, the no-argument one from the application
 * instance, and invalidate drops the instance and erases the file's contents.
 */
package br.com.jalvanex.formapp.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import br.com.jalvanex.formapp.util.system.Storage;
import br.com.solnevik.SolnevikApplication;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class SimpleDataStorage extends Storage {

    public static SimpleDataStorage instance;

    public static final String USER_DATA = "DOMSharedPreferences";


    /**
     * Always replaces any existing instance; mode 0 is Context.MODE_PRIVATE.
     */
    public static void createInstance(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DATA,0);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        Gson gson = gsonBuilder.create();

        instance = new SimpleDataStorage(preferences, gson);
    }


    @SuppressLint("CommitPrefEdits")
    public static SimpleDataStorage getInstance(Context context) {
        if (instance == null) {
            createInstance(context);
        }
        return instance;
    }


    @SuppressLint("CommitPrefEdits")
    public static SimpleDataStorage getInstance() {
        if (instance == null) {
            createInstance(SolnevikApplication.Companion.getInstance());
        }
        return instance;
    }


    public SimpleDataStorage(SharedPreferences sharedPreferences, Gson gson) {
        super(sharedPreferences, gson);
    }


    /**
     * The reference is cleared first and commit writes synchronously, so the next getInstance
     * builds a fresh instance over the emptied file.
     */
    public static void invalidate() {
        instance = null;

        SharedPreferences sharedPreferences = SolnevikApplication.Companion.getInstance().
                getSharedPreferences(USER_DATA,0);

        sharedPreferences.edit().clear().commit();
    }

}
