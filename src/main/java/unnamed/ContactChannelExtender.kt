package unnamed

// Fills in the id of the extended channel, unless flag 64 is off
internal class ContactChannelExtender(private val delegate: CF) : M6.a.b {

    /**
     * Returns the same instance it was given, changed in place.
     */
    override suspend fun a(channel: nz.a): nz.a {
        if (!delegate.g_3.d(64)) {
            return channel
        }

        // Without a resolved id the id is taken from j instead of being resolved
        if (delegate.h.i.c() == null) {
            channel.t = delegate.j.m()
        } else {
            channel.t = delegate.h()
        }
        return channel
    }
}
