package unnamed

// Factory for a no-arg class.
object PlainNoArgFactory : BinaryFunction<Scope, DefinitionParameters, CommandResultFactory> {
    /**
     * Parameters and scope are ignored; each call returns a fresh CommandResultFactory.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): CommandResultFactory {
        return CommandResultFactory()
    }
}
