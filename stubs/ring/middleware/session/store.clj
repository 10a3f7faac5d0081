;; Stand-in for ring.middleware.session.store of ring-core, which Maven Central does not serve:
;; only the SessionStore protocol.
(ns ring.middleware.session.store)

(defprotocol SessionStore
  (read-session [store key] "Gives the session map stored under key, or nil.")
  (write-session [store key data] "Stores data under key, a new one when key is nil, and gives the key.")
  (delete-session [store key] "Removes the session stored under key."))
