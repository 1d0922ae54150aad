package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** Lets one mutation run at a time; a new one of equal or higher priority cancels the running one. */
class MutatorMutex {
    val mutatorState = AtomicReference<Mutation?>(null)
    val mutex = Mutex()
}

/** Priority of a mutation, lowest first. */
enum class MutatePriority {
    Default,
    UserInput,
    PreventUserInput,
}

/** A running mutation: its priority and the job that a later mutation cancels. */
class Mutation(val priority: MutatePriority, val job: Job)
