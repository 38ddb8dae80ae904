package app.chat4

// The element of the Ref stand-ins (V3.u_2, V3.t_2, V3.q_2) under its Kotlin name, for the Kotlin
// jobs that share these refs with the Java reducer.

var <T> V3.u_2<T>.element: T
    get() = d
    set(value) {
        d = value
    }

var V3.t_2.element: Long
    get() = d
    set(value) {
        d = value
    }

var V3.q_2.element: Boolean
    get() = d
    set(value) {
        d = value
    }
