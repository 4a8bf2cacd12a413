// Stand-in for Flutter's embedding (io.flutter, which no registry serves): one end of the channel
// to the other side; messages are objects here, not encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    void send(String channel, Object message, BinaryReply callback);

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }
}
