// Stand-in for a gRPC internal (gRPC is not in the build: nothing in the program runs its calls),
// under the name the files use: one read step over a readable buffer (returns 0 when done).
package app.rpc;

public interface ResultRow {
    int read(ReadableBuffer source, int length, Object destination, int value);
}
