/*
 * Declares the injection method Hilt_NotificationPermissionFragment calls on its component.
 */
package com.jd.vallario.ui.onboarding.notification;

public interface NotificationPermissionFragment_GeneratedInjector {
  void injectNotificationPermissionFragment(NotificationPermissionFragment notificationPermissionFragment);
}
