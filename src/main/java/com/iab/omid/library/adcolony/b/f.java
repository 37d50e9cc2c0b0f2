package com.iab.omid.library.adcolony.b;

/**
 * Links the session registry a to the screen monitor b: the first active session starts the
 * monitor and the last ended one stops it.
 */
public class f {

    /**
     * Created when the class loads; a() always returns this same instance.
     */
    private static final f instance = new f();

    private f() {
    }

    public static f a() {
        return instance;
    }

    public void b() {
        b.a().b();
    }

    public void c() {
        b.a().c();
    }
}
