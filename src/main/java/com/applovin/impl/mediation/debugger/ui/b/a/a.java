package com.applovin.impl.mediation.debugger.ui.b.a;

import com.applovin.impl.mediation.debugger.ui.b.b;

/**
 * A row of the details screen: its kind and its text.
 */
public class a {
    /**
     * The kind as given to the constructor; n() returns the text.
     */
    private final b.b_2 kind;
    private final String text;

    public a(b.b_2 kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    public b.b_2 m() {
        return kind;
    }

    public String n() {
        return text;
    }
}
