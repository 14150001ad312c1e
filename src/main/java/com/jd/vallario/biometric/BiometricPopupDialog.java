/*
 * Builds the platform BiometricPrompt from the caller's title, subtitle, description and
 * negative-button text, starts authentication, and passes each prompt event straight to the
 * matching BiometricCallback method. Below Android P nothing is shown and the callback only hears
 * onSdkNotSupported.
 */
package com.jd.vallario.biometric;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/**
 * Shows the system's biometric prompt and reports its outcome to a BiometricCallback.
 */
public class BiometricPopupDialog {

    public void show(Context context, String title, String subtitle, String description, String negativeText,
                     final BiometricCallback callback) {
        // BiometricPrompt and Context.getMainExecutor both need API 28 (P), so this check must
        // come before either is touched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            callback.onSdkNotSupported();
            return;
        }
        // The same main-thread executor serves the negative button and the authentication
        // callbacks, so every BiometricCallback method runs on the main thread.
        Executor executor = context.getMainExecutor();
        BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description)
                .setNegativeButton(negativeText, executor, (dialog, which) -> callback.onCancel())
                .build();
        // No reference to this CancellationSignal is kept, so this class never cancels the prompt;
        // the user leaves it through the negative button, which reports onCancel.
        prompt.authenticate(new CancellationSignal(), executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                callback.onAuthenticationHelp(helpCode, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                callback.onAuthenticationSucceeded();
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onAuthenticationFailed();
            }
        });
    }
}
