/*
 * Forwards each applied value to ResponseTransformer.b, which lets accepted responses through and
 * turns rejected ones into an ApiException; ResponseTransformer uses it for Single streams.
 */
package com.zenbedex.wm.core.rx;

import b.a.d.f_2;

import com.ali.fixHelper;

final class ErrorMapper implements f_2 {
    private ResponseTransformer transformer;

    static {
        fixHelper.fixfunc(new int[]{13522, 13523});
    }

    private ErrorMapper(ResponseTransformer transformer) {
        this.transformer = transformer;
    }

    public static f_2 create(ResponseTransformer transformer) {
        return new ErrorMapper(transformer);
    }

    @Override
    public Object apply(Object data) throws Exception {
        return transformer.b(data);
    }
}
