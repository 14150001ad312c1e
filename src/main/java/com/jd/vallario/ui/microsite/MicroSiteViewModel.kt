/*
 * Turns JSON messages from a micro site into work for the screen. handleMessage parses the text
 * with Gson and picks a branch by the trimmed message type. OAuth get, OAuth refresh and close run
 * a use case inside viewModelScope. That use case's result goes to uiEventBus when it carries a UI
 * event, and to microSiteMessage otherwise. The other types post straight to one-shot events that
 * the view observes. The class also reports login state and builds the page URL from fascia
 * config.
 */
package com.jd.vallario.ui.microsite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jd.vallario.ui.SingleLiveEvent
import com.vallario.domain.entities.microsite.MessageType
import com.vallario.domain.entities.microsite.MicroSiteMessage
import com.vallario.domain.entities.microsite.UIEvents
import com.vallario.domain.entities.microsite.calendar.CalendarEntry
import com.vallario.domain.entities.microsite.notification.Notification
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCase
import com.vallario.domain.usecase.microsite.CloseMicroSiteUseCase
import com.vallario.domain.usecase.microsite.GetOAuthUseCase
import com.vallario.domain.usecase.microsite.RefreshOAuthUseCase

import kotlinx.coroutines.launch
import com.vallario.domain.repositories.CustomerRepository
import javax.inject.Inject

class MicroSiteViewModel(
    private val getOAuthUseCase: GetOAuthUseCase,
    private val oAuthRefreshUseCase: RefreshOAuthUseCase,
    private val closeMicroSiteUseCase: CloseMicroSiteUseCase,
    private val isCustomerLoggedInUseCase: IsCustomerLoggedInUseCase,
    private val fasciaConfigRepository: FasciaConfigRepository
) : ViewModel() {

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    /**
     * Receives the use case result for OAuth get, OAuth refresh and close, but only when that
     * result has no uiEvent.
     */
    val microSiteMessage: MutableLiveData<MicroSiteMessage> by lazy {
        MutableLiveData<MicroSiteMessage>()
    }

    /**
     * Receives the uiEvent taken from a use case result; such a result is never also posted to
     * microSiteMessage.
     */
    val uiEventBus: MutableLiveData<UIEvents> by lazy {
        MutableLiveData<UIEvents>()
    }

    /**
     * Holds a (url, title) pair. Either side may be null when the message data lacks that field.
     */
    private val _shareMicroSite = SingleLiveEvent<Pair<String?, String?>>()
    val shareMicroSite: LiveData<Pair<String?, String?>> = _shareMicroSite

    /**
     * Holds an (image, title) pair taken from the message data.
     */
    private val _shareMicroSiteImage = SingleLiveEvent<Pair<String?, String?>>()
    val shareMicroSiteImage: LiveData<Pair<String?, String?>> = _shareMicroSiteImage

    private val _navigateToExternalUrlMicroSite = SingleLiveEvent<String?>()
    val navigateToExternalUrlMicroSite: LiveData<String?> = _navigateToExternalUrlMicroSite

    private val _calendarEventMicroSite = SingleLiveEvent<List<CalendarEntry>?>()
    val calendarEventMicroSite: LiveData<List<CalendarEntry>?> = _calendarEventMicroSite

    private val _notificationSubscribeMicroSite = SingleLiveEvent<List<Notification>?>()
    val notificationSubscribeMicroSite: LiveData<List<Notification>?> =
        _notificationSubscribeMicroSite

    private val _unknownMessage = SingleLiveEvent<MicroSiteMessage>()
    val unknownMessage: LiveData<MicroSiteMessage> = _unknownMessage

    /**
     * A null input does nothing. Input that Gson rejects is dropped without any error reaching the
     * caller.
     */
    fun handleMessage(messageData: String?) {
        messageData?.let {
            // Only JsonParseException is caught. The elvis return below handles both that case and
            // a null result from Gson.
            val micrositeMessage = try {
                Gson().fromJson(it, MicroSiteMessage::class.java)
            } catch (e: JsonParseException) {
                null
            } ?: return
            // A message with no messageType is ignored.
            micrositeMessage.messageType?.let {
                // postValue is used throughout, so every branch is posted without reference to the
                // coroutine's thread.
                viewModelScope.launch {
                    // Surrounding whitespace is stripped before the lookup, so the same type name
                    // with or without padding picks the same branch.
                    val message = when (MessageType.getMessageType(it.trim())) {
                        MessageType.OAUTH_GET -> {
                            getOAuthUseCase.invoke()
                        }
                        MessageType.OAUTH_REFRESH -> {
                            oAuthRefreshUseCase.invoke()
                        }
                        MessageType.CLOSE -> {
                            closeMicroSiteUseCase.invoke(micrositeMessage)
                        }
                        // Branches that post directly leave the coroutine with return@launch. This
                        // keeps them from reaching the uiEvent or microSiteMessage posting below.
                        MessageType.SHARE -> {
                            _shareMicroSite.postValue(
                                Pair(
                                    micrositeMessage.data?.url,
                                    micrositeMessage.data?.title
                                )
                            )
                            return@launch
                        }
                        MessageType.SHARE_IMAGE -> {
                            _shareMicroSiteImage.postValue(
                                Pair(
                                    micrositeMessage.data?.image,
                                    micrositeMessage.data?.title
                                )
                            )
                            return@launch
                        }
                        MessageType.EXTERNAL_URL -> {
                            _navigateToExternalUrlMicroSite.postValue(micrositeMessage.data?.url)
                            return@launch
                        }
                        MessageType.ADD_TO_CALENDAR -> {
                            _calendarEventMicroSite.postValue(micrositeMessage.data?.events)
                            return@launch
                        }
                        MessageType.NOTIFICATION_SUBSCRIBE -> {
                            _notificationSubscribeMicroSite.postValue(micrositeMessage.data?.notifications)
                            return@launch
                        }
                        MessageType.UNKNOWN -> {
                            // Builds a fresh message that carries only the UNKNOWN type, so none
                            // of the incoming data is passed on.
                            val unknownMessage = MicroSiteMessage().apply {
                                messageType = MessageType.UNKNOWN.type
                            }
                            _unknownMessage.postValue(unknownMessage)
                            return@launch
                        }
                        else -> {
                            // Any other MessageType value is dropped without posting anything.
                            return@launch
                        }
                    }

                    // A response carrying a UI event goes to the event bus instead of the message stream
                    message.uiEvent?.let { uiEvents ->
                        uiEventBus.postValue(uiEvents)
                        // Returning here stops the same result from also reaching
                        // microSiteMessage.
                        return@launch
                    }
                    microSiteMessage.postValue(message)
                }

            }
        }
    }

    /**
     * Calls the use case on each read; the value is not cached.
     */
    val isCustomerLoggedIn: Boolean
        get() = isCustomerLoggedInUseCase.invoke()

    /**
     * Adds the channel with "&", so the live URL is expected to already hold a query. For example,
     * "base?a=1" with channel "app" gives "base?a=1&channel=app".
     */
    fun getUrl(): String =
        fasciaConfigRepository.getMicrositeLiveUrl() + "&channel=" + fasciaConfigRepository.getMosaicChannelName()
}
