// Stand-in for MPAndroidChart (not served): the chart's description text (drawn at the lower right when not empty).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
