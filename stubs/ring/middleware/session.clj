;; Stand-in for ring.middleware.session of ring-core, which Maven Central does not serve: only
;; wrap-session with a session store and a session cookie.
(ns ring.middleware.session
  (:require [clojure.string :as str]
            [ring.middleware.session.store :as store]))

(defn- cookie-value [request cookie-name]
  (some (fn [pair]
          (let [[k v] (str/split (str/trim pair) #"=" 2)]
            (when (= k cookie-name) v)))
        (some-> (get-in request [:headers "cookie"]) (str/split #";"))))

(defn wrap-session
  "Reads the request's :session from the store under the session cookie, and writes the
  response's :session back, setting the cookie for a new one; a nil :session deletes it."
  ([handler] (wrap-session handler {}))
  ([handler {:keys [store cookie-name] :or {cookie-name "ring-session"}}]
   (fn [request]
     (let [req-key (cookie-value request cookie-name)
           session (when req-key (store/read-session store req-key))
           session-key (when session req-key)
           response (handler (assoc request :session (or session {})))]
       (if-not (and response (contains? response :session))
         response
         (if-let [new-session (:session response)]
           (let [key (store/write-session store session-key new-session)]
             (cond-> (dissoc response :session)
               (not= key session-key)
               (assoc-in [:headers "Set-Cookie"] (str cookie-name "=" key ";Path=/;HttpOnly"))))
           (do (when session-key (store/delete-session store session-key))
               (dissoc response :session))))))))
