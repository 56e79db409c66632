/*
 * Checks whether the installed package's first signing certificate matches one fixed hex string;
 * isSignatureValid fetches the signature, and checkCertificate parses it as X.509, passes its
 * signature bytes through VoicePrompter.digest and compares the hex text. Every failure path
 * yields false.
 */
package com.zenbedex.wm.wrapper.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zenbedex.base.common.VoicePrompter;
import com.zenbedex.base.util.HexUtils;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureVerifier {
    private static boolean checkCertificate(final byte[] certificate) {
        try {
            final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            final InputStream bis = new ByteArrayInputStream(certificate);

            final X509Certificate cert = (X509Certificate) certificateFactory.generateCertificate(bis);

            final byte[] signature = VoicePrompter.digest(cert.getSignature());

            // A null digest falls through to the false at the end.
            if (signature != null) {
                final String CERT_MD5 = "33ebcd6f0128c19289bec0587ab78422";

                // equals is case-sensitive, so a match needs HexUtils.toHex to give the same
                // letter case as the constant.
                return CERT_MD5.equals(HexUtils.toHex(signature));
            }
        } catch (CertificateException e) {
            LogFacade.logError(e, "");
        }

        return false;
    }

    public static boolean isSignatureValid(final Context context) {
        boolean result = false;
        try {
            @SuppressLint("PackageManagerGetSignatures")
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            // Only the first signature is compared; an empty array throws, which the catch below
            // turns into false.
            result = checkCertificate(packageInfo.signatures[0].toByteArray());
        } catch (Exception e) {
            LogFacade.logError(e, "");
        }

        return result;
    }
}
