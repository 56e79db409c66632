// Stand-in for the JockeyJS fork's JockeyCallback (com.jockeyjs.a.b_2; not served): a() runs when the page has
// handled an event sent to it.
package com.jockeyjs.a;

public interface b_2 {
    void a();
}
