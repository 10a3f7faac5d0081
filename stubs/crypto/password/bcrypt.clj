;; Stand-in for crypto.password.bcrypt of the crypto-password library, which Maven Central does
;; not serve: only encrypt and check, handing on to jBCrypt.
(ns crypto.password.bcrypt
  (:import org.mindrot.jbcrypt.BCrypt))

(defn encrypt
  "Hashes raw with bcrypt at the given work factor (11 when none is given)."
  ([raw] (encrypt raw 11))
  ([raw work-factor] (BCrypt/hashpw ^String raw (BCrypt/gensalt (int work-factor)))))

(defn check
  "True when raw hashes to encrypted."
  [raw encrypted]
  (boolean (and raw encrypted (BCrypt/checkpw ^String raw ^String encrypted))))
