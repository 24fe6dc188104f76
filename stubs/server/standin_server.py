# Stand-in for the app's content, order and event servers (not to be had), on one port of this machine.
# python3 stubs/server/standin_server.py --port 0   -> first stdout line: READY http://127.0.0.1:<port>/
# Content: GET/HEAD /catalogue.json (Content-MD5), GET/HEAD /media/<file>.
# Order:   POST /cn/trade/alipay/app/pay/create (JSON or form) -> {"code":200,"order_str":...}.
# Event:   GET/POST /events/<any> and /cn/track/<any> -> stored, {"code":200}.
# Tests:   POST /_control, GET /_orders, /_events, /_requests.
import argparse
import base64
import hashlib
import json
import os
import sys
import threading
import time
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
MEDIA = os.path.join(HERE, "media")
TYPES = {".png": "image/png", ".jpg": "image/jpeg", ".mp4": "video/mp4", ".json": "application/json"}


def read_catalogue():
    with open(os.path.join(HERE, "catalogue.json"), encoding="utf-8") as f:
        return f.read()


class State:
    def __init__(self):
        self.lock = threading.RLock()
        self.reset()

    def reset(self):
        self.catalogue = read_catalogue()
        self.failures = []  # {"path": prefix, "status": code, "count": n, "method": optional}
        self.orders = []
        self.events = []
        self.requests = []

    def take_failure(self, method, path):
        with self.lock:
            for rule in self.failures:
                if path.startswith(rule["path"]) and rule.get("method", method) == method and rule["count"] > 0:
                    rule["count"] -= 1
                    return rule["status"]
        return None


STATE = State()


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        pass

    def base(self):
        return "http://127.0.0.1:%d/" % self.server.server_address[1]

    def send(self, status, body, ctype="application/json; charset=utf-8", headers=None):
        if isinstance(body, (dict, list)):
            body = json.dumps(body, ensure_ascii=False)
        if isinstance(body, str):
            body = body.encode("utf-8")
        if not self.path.startswith("/_"):
            with STATE.lock:
                STATE.requests.append({"method": self.command, "path": self.path, "status": status})
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        for name, value in (headers or {}).items():
            self.send_header(name, value)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def read_body(self):
        if self.headers.get("Transfer-Encoding", "").lower() == "chunked":
            data = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0], 16)
                data += self.rfile.read(size)
                self.rfile.readline()
                if size == 0:
                    break
        else:
            data = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        return data.decode("utf-8", "replace")

    def do_HEAD(self):
        self.route()

    def do_GET(self):
        self.route()

    def do_POST(self):
        self.route()

    def route(self):
        url = urllib.parse.urlsplit(self.path)
        path = urllib.parse.unquote(url.path)
        body = self.read_body() if self.command == "POST" else ""
        if path.startswith("/_"):
            return self.test_route(path, body)
        status = STATE.take_failure(self.command, path)
        if status:
            return self.send(status, {"code": status, "msg": "injected failure"})
        if path == "/catalogue.json" and self.command in ("GET", "HEAD"):
            return self.catalogue()
        if path.startswith("/media/") and self.command in ("GET", "HEAD"):
            return self.media(path[len("/media/"):])
        if path == "/cn/trade/alipay/app/pay/create" and self.command == "POST":
            return self.create_order(body)
        if path.startswith("/events/") or path.startswith("/cn/track/"):
            return self.event(path, url.query, body)
        self.send(404, {"code": 404, "msg": "not found"})

    def catalogue(self):
        with STATE.lock:
            data = STATE.catalogue.replace("{BASE}", self.base()).encode("utf-8")
        md5 = base64.b64encode(hashlib.md5(data).digest()).decode("ascii")
        self.send(200, data, TYPES[".json"], {"Content-MD5": md5})

    def media(self, name):
        path = os.path.normpath(os.path.join(MEDIA, name))
        if not path.startswith(MEDIA + os.sep) or not os.path.isfile(path):
            return self.send(404, {"code": 404, "msg": "no such media"})
        with open(path, "rb") as f:
            data = f.read()
        self.send(200, data, TYPES.get(os.path.splitext(path)[1], "application/octet-stream"))

    def create_order(self, body):
        try:
            fields = json.loads(body)
        except ValueError:
            fields = dict(urllib.parse.parse_qsl(body))
        if not isinstance(fields, dict) or not fields.get("order_sku"):
            return self.send(400, {"code": 400, "msg": "order_sku missing"})
        with STATE.lock:
            order_no = "SO%s%04d" % (time.strftime("%Y%m%d%H%M%S"), len(STATE.orders) + 1)
            biz = {"out_trade_no": order_no, "total_amount": "%.2f" % float(fields.get("order_price") or 0),
                   "subject": str(fields["order_sku"]), "product_code": "QUICK_MSECURITY_PAY"}
            order_str = urllib.parse.urlencode([
                ("app_id", str(fields.get("app_id", ""))), ("biz_content", json.dumps(biz, separators=(",", ":"))),
                ("charset", "utf-8"), ("method", "alipay.trade.app.pay"),
                ("timestamp", time.strftime("%Y-%m-%d %H:%M:%S")), ("version", "1.0")])
            STATE.orders.append(dict(fields, order_no=order_no, order_str=order_str, status="created"))
        self.send(200, {"code": 200, "msg": "success", "order_no": order_no, "order_str": order_str})

    def event(self, path, query, body):
        try:
            parsed = json.loads(body) if body else None
        except ValueError:
            parsed = None
        with STATE.lock:
            STATE.events.append({"method": self.command, "path": path, "query": dict(urllib.parse.parse_qsl(query)),
                                 "body": body, "json": parsed, "time": int(time.time() * 1000)})
        self.send(200, {"code": 200, "msg": "success"})

    def test_route(self, path, body):
        if path == "/_control" and self.command == "POST":
            command = json.loads(body or "{}")
            with STATE.lock:
                if command.get("reset"):
                    STATE.reset()
                catalogue = command.get("catalogue")
                if catalogue is not None:
                    STATE.catalogue = catalogue if isinstance(catalogue, str) else json.dumps(catalogue, ensure_ascii=False)
                fail = command.get("fail")
                if fail is not None:
                    rules = fail if isinstance(fail, list) else [fail]
                    STATE.failures.extend(dict({"status": 500, "count": 1}, **rule) for rule in rules)
            return self.send(200, {"code": 200})
        lists = {"/_orders": STATE.orders, "/_events": STATE.events, "/_requests": STATE.requests}
        if path in lists and self.command == "GET":
            with STATE.lock:
                return self.send(200, list(lists[path]))
        self.send(404, {"code": 404, "msg": "not found"})


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, default=0)
    parser.add_argument("--watch-stdin", action="store_true", help="stop when stdin closes (the parent is gone)")
    args = parser.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.daemon_threads = True
    print("READY http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    if args.watch_stdin:
        threading.Thread(target=lambda: (sys.stdin.read(), server.shutdown()), daemon=True).start()
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    sys.exit(main())
