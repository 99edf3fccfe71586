// Stand-in for a gRPC internal (gRPC is not in the build: nothing in the program runs its calls),
// under the name the files use: a buffer that bytes are read from.
package app.rpc;

import java.nio.ByteBuffer;

public interface ReadableBuffer {
    void skipBytes(int length);

    void readBytes(ByteBuffer destination);
}
