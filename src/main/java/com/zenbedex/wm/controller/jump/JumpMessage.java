/*
 * Data shape of a jump message: a type string and a content target, read from JSON or built
 * directly from a page. JumpTarget holds a package, class, page, url and a JumpTab param whose tab
 * is kept as text; JumpRouter picks which of these to use from type. Each toString renders every
 * field for logging.
 */
package com.zenbedex.wm.controller.jump;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class JumpMessage implements JsonSerializable {
    private String type;
    private JumpTarget content;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{3727, 3728, 3729, 3730, 3731});
    }

    public JumpMessage() {
    }

    /**
     * Builds a page message whose other target fields stay null; JumpRequestBuilder uses this
     * form.
     */
    public JumpMessage(String type, String page) {
        this.type = type;
        this.content = new JumpTarget();
        this.content.page = page;
    }

    public String getType() {
        return type;
    }

    public JumpTarget getEntity() {
        return content;
    }

    @Override
    public String toString() {
        return "JumpMessage{" + "type='" + type + '\'' + ", content=" + content + '}';
    }

    /**
     * An inner, non-static class, so each instance is bound to an enclosing JumpMessage.
     */
    public class JumpTarget implements JsonSerializable {
        private String packageName;
        private String className;
        private String page;
        private String url;
        /**
         * Optional; JumpRouter parses its tab with Integer.parseInt only when both the param and
         * its tab are present.
         */
        private JumpTab param;

        static {
            // Binds the native method bodies of this class.
            fixHelper.fixfunc(new int[]{8449, 8450, 8451, 8452, 8453, 8454, 8455});
        }

        public JumpTarget() {
        }

        public String getClassName() {
            return className;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPage() {
            return page;
        }

        public String getUrl() {
            return url;
        }

        public JumpTab getParam() {
            return param;
        }

        @Override
        public String toString() {
            return "JumpTarget{" + "packageName='" + packageName + '\'' + ", className='" + className + '\''
                    + ", page='" + page + '\'' + ", url='" + url + '\'' + ", param=" + param + '}';
        }
    }

    public class JumpTab implements JsonSerializable {
        /**
         * Text such as "2"; a non-numeric value makes JumpRouter's parse throw, and it then falls
         * back to the main screen.
         */
        private String tab;

        static {
            // Binds the native method bodies of this class.
            fixHelper.fixfunc(new int[]{8493, 8494, 8495});
        }

        public JumpTab() {
        }

        public String getTab() {
            return tab;
        }

        @Override
        public String toString() {
            return "JumpTab{" + "tab='" + tab + '\'' + '}';
        }
    }
}
