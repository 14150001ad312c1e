/*
 * Contract for a task given a microsite message and a Kotlin function that accepts a message.
 */
package com.jd.vallario.ui.microsite.tasks;

import com.vallario.domain.entities.microsite.MicroSiteMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MicrositeTask {
    void perform(MicroSiteMessage microSiteMessage, Function1<? super MicroSiteMessage, Unit> function1);
}
