;; Stand-in for com.stuartsierra/component, which Maven Central does not serve: only the
;; Lifecycle protocol that the project's components take part in.
(ns com.stuartsierra.component)

(defprotocol Lifecycle
  (start [component] "Begins operation of this component and gives the started component.")
  (stop [component] "Ceases operation of this component and gives the stopped component."))
