package com.jd.vallario.biometric;

/**
 * Outcome of a BiometricPopupDialog prompt: one call per event the system prompt reports.
 */
public interface BiometricCallback {

    void onCancel();

    void onAuthenticationError(int status, CharSequence message);

    void onAuthenticationSucceeded();

    void onAuthenticationFailed();

    void onHardwareUnavailable();

    void onNoFingerprints();

    void onError(String error);

    void onSdkNotSupported();

    void onPermissionNotGranted();

    void onAuthenticationHelp(int errorCode, CharSequence errorString);
}
