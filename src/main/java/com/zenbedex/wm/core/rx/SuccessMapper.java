/*
 * Forwards each applied value to ResponseTransformer.a, which picks l.b(value) or l.c() by the
 * predicate; ResponseTransformer uses it for Observable streams.
 */
package com.zenbedex.wm.core.rx;

import b.a.d.f_2;

import com.ali.fixHelper;

final class SuccessMapper implements f_2 {
    private ResponseTransformer transformer;

    static {
        fixHelper.fixfunc(new int[]{13538, 13539});
    }

    private SuccessMapper(ResponseTransformer transformer) {
        this.transformer = transformer;
    }

    public static f_2 create(ResponseTransformer transformer) {
        return new SuccessMapper(transformer);
    }

    @Override
    public Object apply(Object data) throws Exception {
        return transformer.a(data);
    }
}
