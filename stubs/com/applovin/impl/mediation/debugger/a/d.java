// Stand-in for a mediated network as the ad service reports it: keeps its name, its SDK
// instance, its state and the rows the details screen lists.
package com.applovin.impl.mediation.debugger.a;

import com.applovin.impl.mediation.debugger.ui.b.a.a;
import com.applovin.impl.sdk.j;

import java.util.List;

public class d {
    private final String name;
    private final j sdk;
    private final b state;
    private final List<a> rows;

    public d(String name, j sdk, b state, List<a> rows) {
        this.name = name;
        this.sdk = sdk;
        this.state = state;
        this.rows = rows;
    }

    public String h() {
        return name;
    }

    public j q() {
        return sdk;
    }

    public b c() {
        return state;
    }

    public List<a> getRows() {
        return rows;
    }

    public enum b {
        a, b, c, d
    }
}
