// Stand-in for the 3DWheelPicker library (not served): reads the administrative divisions from the app's assets.
package com.wheelpicker;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public final class AdministrativeUtil {
    private AdministrativeUtil() {
    }

    /** Reads assets/pca_compress.json: {"provinces": [{name, code, city: [{name, code, areas: [{name, code}]}]}]}. */
    public static AdministrativeMap loadCity(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("pca_compress.json"),
                StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, AdministrativeMap.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read pca_compress.json", e);
        }
    }
}
