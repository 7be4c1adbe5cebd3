// Stand-in for the timeselector TypeSelect: a dialog listing names; the chosen name and its value go to the handler.
package com.example.timeselector;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TypeSelect {
    private final Context context;
    private final ResultHandler handler;
    private List<String> names;
    private List<String> values;
    private String title;

    public TypeSelect(Context context, ResultHandler handler, List<String> names, List<String> values) {
        this.context = context;
        this.handler = handler;
        this.names = names;
        this.values = values;
    }

    public TypeSelect(Context context, ResultHandler handler, Map<String, String> map) {
        this.context = context;
        this.handler = handler;
        addList(map);
    }

    public void addList(Map<String, String> map) {
        names = new ArrayList<>();
        values = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            names.add(entry.getKey());
            values.add(entry.getValue());
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show() {
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(names.toArray(new String[0]), (dialog, which) -> handler.handle(names.get(which), values.get(which)))
                .show();
    }

    public interface ResultHandler {
        void handle(String name, String value);
    }
}
