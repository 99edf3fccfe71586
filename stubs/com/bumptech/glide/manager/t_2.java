// Stand-in for the User Messaging Platform consent SDK (not served): the consent request parameters builder, under the name the files use
// (an R8-merged class built with tag 3). Field c is "tag for under age of consent".
package com.bumptech.glide.manager;

public final class t_2 {
    public final int tag;
    public boolean c;

    public t_2(int tag) {
        this.tag = tag;
    }
}
