package outgoing

/**
 * A message the app posts into an extension's web page (window.postMessage); each kind is a
 * subclass whose fields Gson writes as the message's JSON.
 */
abstract class OutgoingExtensionFrameMessage
