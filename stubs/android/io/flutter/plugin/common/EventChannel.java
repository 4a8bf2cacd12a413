// Stand-in for Flutter's embedding (io.flutter, which no registry serves): a stream of events to
// the Dart side. The Dart side starts and stops it with the method calls "listen" and "cancel" on
// the channel; each event then arrives on the Dart side's handler for the channel.
package io.flutter.plugin.common;

public final class EventChannel {

    private final BinaryMessenger messenger;

    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        new MethodChannel(messenger, name).setMethodCallHandler((call, result) -> {
            if (call.method.equals("listen")) {
                handler.onListen(call.arguments, event -> messenger.send(name, event, null));
                result.success(null);
            } else if (call.method.equals("cancel")) {
                handler.onCancel(call.arguments);
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);
    }
}
