;; Stand-in for ring.util.servlet of ring-servlet, which Maven Central does not serve: only the
;; two members that the servlet calls, turning a servlet request into a ring request map and a
;; ring response map into the servlet response.
(ns ring.util.servlet
  (:require [clojure.string :as str])
  (:import [javax.servlet.http HttpServletRequest HttpServletResponse]))

(defn- get-headers [^HttpServletRequest request]
  (reduce (fn [headers ^String name]
            (assoc headers (.toLowerCase name)
                   (->> (.getHeaders request name) enumeration-seq (str/join ","))))
          {}
          (enumeration-seq (.getHeaderNames request))))

(defn build-request-map
  "The ring request map of a servlet request."
  [^HttpServletRequest request]
  {:server-port    (.getServerPort request)
   :server-name    (.getServerName request)
   :remote-addr    (.getRemoteAddr request)
   :uri            (.getRequestURI request)
   :query-string   (.getQueryString request)
   :scheme         (keyword (.getScheme request))
   :request-method (keyword (.toLowerCase (.getMethod request)))
   :headers        (get-headers request)
   :content-type   (.getContentType request)
   :body           (.getInputStream request)})

(defn update-servlet-response
  "Writes the status, headers and string body of a ring response to the servlet response."
  [^HttpServletResponse response {:keys [status headers body]}]
  (when status
    (.setStatus response status))
  (doseq [[name value] headers]
    (if (string? value)
      (.setHeader response name value)
      (doseq [v value] (.addHeader response name v))))
  (when body
    (doto (.getWriter response) (.print ^String body) (.flush))))
