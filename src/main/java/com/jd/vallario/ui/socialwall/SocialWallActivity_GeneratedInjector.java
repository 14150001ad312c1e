package com.jd.vallario.ui.socialwall;

/**
 * Implemented by the generated component. inject() casts the component to this type to fill the
 * activity's fields.
 */
public interface SocialWallActivity_GeneratedInjector {
  void injectSocialWallActivity(SocialWallActivity socialWallActivity);
}
