/*
 * Converts a list of image models to a JSON string with Gson and back, so the whole list fits in
 * one text column.
 */
package com.pribelio.music.videomaker.editing.data.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pribelio.music.videomaker.editing.model.ImageModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DataConverter {

    public static String fromArrayList(ArrayList<ImageModel> listImageModels) {
        Gson gson = new Gson();
        return gson.toJson(listImageModels);
    }

    public static ArrayList<ImageModel> fromString(String value) {
        // The TypeToken keeps the ArrayList<ImageModel> element type, which erasure would
        // otherwise drop.
        Type listType = new TypeToken<ArrayList<ImageModel>>() {}.getType();
        Gson gson = new Gson();
        return gson.fromJson(value, listType);
    }
}
