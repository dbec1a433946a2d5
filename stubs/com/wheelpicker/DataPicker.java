// Stand-in for the 3DWheelPicker library (not served): a dialog of cascading wheels that returns what was picked.
package com.wheelpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public final class DataPicker {
    private DataPicker() {
    }

    /**
     * Shows one wheel for each list in srcData, with the items at initIndex picked (the first when null). When a
     * wheel turns, cascadeListener gives the items of the next one, and so on down. On confirm, listener hears the
     * picked indexes, texts (each item's toString()) and items.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void pickData(Context context, List<Integer> initIndex, List<List<?>> srcData,
            final OnMultiDataPickListener listener, final OnCascadeWheelListener cascadeListener) {
        final List<List<?>> data = new ArrayList<>(srcData);
        final List<NumberPicker> wheels = new ArrayList<>();
        LinearLayout layout = new LinearLayout(context);
        for (int i = 0; i < data.size(); i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels.add(wheel);
            layout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            setItems(wheel, data.get(i), initIndex != null && i < initIndex.size() ? initIndex.get(i) : 0);
            final int wheelIndex = i;
            wheel.setOnValueChangedListener((picker, oldIndex, newIndex) -> {
                // Each wheel below the one turned gets its items from the wheel above it, starting at the first.
                for (int next = wheelIndex + 1; cascadeListener != null && next < wheels.size(); next++) {
                    Object items = cascadeListener.onCascade(next - 1, picked(wheels));
                    data.set(next, items instanceof List ? (List<?>) items : new ArrayList<>());
                    setItems(wheels.get(next), data.get(next), 0);
                }
            });
        }
        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    List<Integer> index = picked(wheels);
                    List<String> texts = new ArrayList<>();
                    List<Object> items = new ArrayList<>();
                    for (int i = 0; i < wheels.size(); i++) {
                        Object item = data.get(i).isEmpty() ? null : data.get(i).get(index.get(i));
                        items.add(item);
                        texts.add(item == null ? "" : item.toString());
                    }
                    if (listener != null) {
                        listener.onDataPicked(index, texts, items);
                    }
                })
                .show();
    }

    private static void setItems(NumberPicker wheel, List<?> items, int index) {
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(index, texts.length - 1)));
        wheel.setWrapSelectorWheel(false);
    }

    private static List<Integer> picked(List<NumberPicker> wheels) {
        List<Integer> index = new ArrayList<>();
        for (NumberPicker wheel : wheels) {
            index.add(wheel.getValue());
        }
        return index;
    }
}
