// Stand-in for the JockeyJS fork's Jockey (com.jockeyjs.a.a_2; not served), the bridge between native handlers
// and a page running jockey.js. The page sends an event by loading jockey://event/ID?ENVELOPE (the envelope is
// JSON: id, type, host, payload); the handlers registered with on(type) run and their results go back as
// Jockey.triggerCallback("ID", result). send() triggers an event in the page with Jockey.trigger(type, ID,
// payload), and the page's jockey://callback/ID runs the callback given with it. a_3.a(host) validates the host
// of the page an event comes from.
package com.jockeyjs.a;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.jockeyjs.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a_2 {
    /** OnValidateListener */
    public interface a_3 {
        boolean a(String host);
    }

    private static final String SCHEME = "jockey";

    private final Map<String, List<e_2>> handlers = new HashMap<>();
    private final Map<Integer, b_2> callbacks = new HashMap<>();
    private final Gson gson = new Gson();
    private a_3 validationListener;
    private int messageCount;

    public void on(String type, e_2... handler) {
        handlers.computeIfAbsent(type, key -> new ArrayList<>()).addAll(Arrays.asList(handler));
    }

    public void off(String type) {
        handlers.remove(type);
    }

    public boolean handles(String type) {
        return handlers.containsKey(type);
    }

    public void setValidationListener(a_3 listener) {
        this.validationListener = listener;
    }

    public void send(String type, WebView webView, Object payload) {
        send(type, webView, payload, null);
    }

    public void send(String type, WebView webView, Object payload, b_2 complete) {
        int id;
        synchronized (this) {
            id = messageCount++;
            if (complete != null) {
                callbacks.put(id, complete);
            }
        }
        webView.loadUrl("javascript:Jockey.trigger(" + gson.toJson(type) + ", " + id + ", " + gson.toJson(payload) + ")");
    }

    /** Lets the web view's page talk to this bridge: JavaScript on, jockey:// URLs handed to handleUrl. */
    public void configure(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BridgeClient(this));
    }

    /**
     * Takes a URL the page loads. True when it is a jockey:// URL, which is then handled here: an event from a
     * page whose host passes validation goes to its handlers, a callback runs the callback of the message sent.
     */
    public boolean handleUrl(WebView webView, String url) {
        Uri uri = Uri.parse(url);
        if (!SCHEME.equals(uri.getScheme()) || uri.getLastPathSegment() == null) {
            return false;
        }
        int id = Integer.parseInt(uri.getLastPathSegment());
        if ("callback".equals(uri.getHost())) {
            b_2 complete;
            synchronized (this) {
                complete = callbacks.remove(id);
            }
            if (complete != null) {
                complete.a();
            }
        } else if ("event".equals(uri.getHost())) {
            Map<Object, Object> envelope = gson.fromJson(uri.getQuery(), Map.class);
            String host = (String) envelope.get("host");
            if (validationListener == null || validationListener.a(host)) {
                triggerEvent(webView, id, envelope);
            }
        }
        return true;
    }

    private void triggerEvent(WebView webView, int id, Map<Object, Object> envelope) {
        Object payload = envelope.remove("payload");
        Map<Object, Object> data = payload instanceof Map ? (Map<Object, Object>) payload : new HashMap<>();
        List<e_2> eventHandlers = handlers.get((String) envelope.get("type"));
        if (eventHandlers == null || eventHandlers.isEmpty()) {
            reply(webView, id, new HashMap<>());
            return;
        }
        // The page hears back once every handler has replied, with their results together.
        Map<Object, Object> results = new HashMap<>();
        int[] pending = {eventHandlers.size()};
        for (e_2 handler : eventHandlers) {
            handler.perform(data, envelope, result -> {
                synchronized (results) {
                    if (result != null) {
                        results.putAll(result);
                    }
                    if (--pending[0] == 0) {
                        reply(webView, id, results);
                    }
                }
            });
        }
    }

    private void reply(WebView webView, int id, Map<Object, Object> result) {
        String script = "javascript:Jockey.triggerCallback(\"" + id + "\", " + gson.toJson(result) + ")";
        webView.post(() -> webView.loadUrl(script));
    }

    private static final class BridgeClient extends WebViewClient {
        private final a_2 jockey;

        BridgeClient(a_2 jockey) {
            this.jockey = jockey;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return jockey.handleUrl(view, url);
        }
    }
}
