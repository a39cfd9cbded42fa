package unnamed

/** The EV session-ended screen as its presenter drives it: it shows the state it is given. */
interface FragmentContract {
    fun bindState(state: SessionEndedViewModel)
}
