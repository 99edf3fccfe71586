// Stand-in for a gRPC internal (gRPC is not in the build: nothing in the program runs its calls),
// under the name the files use: a resource shared by holders, made once and closed when released.
package app.rpc;

public interface SharedResource {
    Object create();

    void close(Object instance);
}
