// Stand-in for Flutter's embedding (io.flutter, which no registry serves): the messenger between
// the app and the Dart side. Messages are passed as objects, not encoded; getDartSide() is the
// Dart side's end, on which a caller plays the Dart program's part.
package io.flutter.embedding.engine.dart;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, BinaryMessageHandler> appHandlers = new HashMap<>();

    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();

    private final BinaryMessenger dartSide = new BinaryMessenger() {
        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            dartHandlers.put(channel, handler);
        }

        @Override
        public void send(String channel, Object message, BinaryReply callback) {
            deliver(appHandlers.get(channel), message, callback);
        }
    };

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    public BinaryMessenger getDartSide() {
        return dartSide;
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        appHandlers.put(channel, handler);
    }

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        deliver(dartHandlers.get(channel), message, callback);
    }

    /** A message nobody handles is answered with null, as an unknown channel is. */
    private static void deliver(BinaryMessageHandler handler, Object message, BinaryReply callback) {
        BinaryReply reply = callback != null ? callback : r -> { };
        if (handler == null)
            reply.reply(null);
        else
            handler.onMessage(message, reply);
    }
}
