package br.com.jalvanex.formapp.util.system;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Key-value store over SharedPreferences: objects are kept as their Gson JSON.
 */
public class Storage {

    public final SharedPreferences sharedPreferences;
    public final Gson gson;

    public Storage(SharedPreferences sharedPreferences, Gson gson) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    /**
     * Returns defaultValue when nothing is stored under key. A stored value that Gson cannot read
     * throws, so the caller can drop the storage.
     */
    public <T> T get(String key, Class<T> clazz, T defaultValue) {
        String json = sharedPreferences.getString(key, null);
        if (json == null) {
            return defaultValue;
        }
        T value = gson.fromJson(json, clazz);
        return value != null ? value : defaultValue;
    }

    public <T> void set(String key, T value, Class<T> clazz) {
        sharedPreferences.edit().putString(key, gson.toJson(value, clazz)).apply();
    }

    public void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
