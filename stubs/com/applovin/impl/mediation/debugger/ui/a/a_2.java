// Stand-in for the mediation debugger's network list screen, which lists the networks that the
// ad service reports.
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;

public class a_2 extends Activity {
}
