package unnamed

/**
 * The answer screen as its presenter sees it: the question it was opened with, showing it, and
 * tracking it by its title.
 */
interface AnswerView {
    fun getPresenter(): PresenterCallbacks

    fun getValue(): Question?

    fun setValue(question: Question)

    fun onMessage(question: String)

    fun close()

    fun onEmpty()
}
