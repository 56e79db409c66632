/*
 * Builds a page jump and sends it through JumpRouter. create binds a router to the context,
 * withPage records the page in a JumpMessage, withFlags sets the intent flags, and send passes the
 * page along with a JumpEntity, as JSON, that holds only those flags.
 */
package com.zenbedex.wm.controller.jump;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.util.JsonUtils;

public class JumpRequestBuilder {
    private JumpRouter router;
    private JumpMessage message;

    private String url;
    private String packageName;
    private String className;
    private String page;
    private int flags;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{3753, 3754, 3755, 3756});
    }

    private JumpRequestBuilder() {
    }

    public static JumpRequestBuilder create(Context context) {
        JumpRequestBuilder builder = new JumpRequestBuilder();
        builder.router = JumpRouter.create(context);
        return builder;
    }

    public JumpRequestBuilder withFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public JumpRequestBuilder withPage(String page) {
        this.page = page;
        this.message = new JumpMessage("page", page);
        return this;
    }

    /**
     * Opens the page with the flags through the router.
     */
    public void send() {
        // withPage must come first, since message is null until it runs. The flags travel as JSON
        // because dispatchPage takes the entity as text.
        router.dispatchPage(message.getEntity().getPage(), JsonUtils.toJson(new JumpEntity().setIntentFlags(flags)));
    }
}
