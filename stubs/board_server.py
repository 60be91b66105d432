#!/usr/bin/env python3
"""Stand-in for the kanban board server that the app is a client of: a small working replacement,
written from the app's calls alone, serving the REST API in ../shared/PROJECT.md on 127.0.0.1.

    python3 stubs/board_server.py PORT DATA.json

DATA.json holds users (_id, username, password, isAdmin) and boards (_id, title, description,
color, permission, members, labels, createdAt, modifiedAt, lists); it is read once and then
kept in memory only. Sign-in hands out a token that every api/ call must bring as
"Authorization: Bearer <token>" (401 otherwise)."""
import json
import secrets
import sys
import threading
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

lock = threading.Lock()
users, boards, tokens = {}, {}, {}


def now(days=0):
    moment = datetime.now(timezone.utc) + timedelta(days=days)
    return moment.strftime("%Y-%m-%dT%H:%M:%S.") + "%03dZ" % (moment.microsecond // 1000)


def new_id():
    return secrets.token_hex(8)


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body):
        data = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def body(self):
        data = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode()
        if self.headers.get("Content-Type", "").startswith("application/json"):
            return json.loads(data or "{}")
        return {key: values[0] for key, values in parse_qs(data).items()}

    def route(self, method):
        parts = self.path.split("?")[0].strip("/").split("/")
        with lock:
            if method == "POST" and parts == ["users", "login"]:
                return self.login(self.body())
            if parts[0] != "api":
                return self.answer(404, {"error": "not found"})
            token = self.headers.get("Authorization", "").removeprefix("Bearer ")
            if token not in tokens:
                return self.answer(401, {"error": "Unauthorized"})
            return self.api(method, parts[1:])

    def login(self, form):
        user = next((u for u in users.values() if u["username"] == form.get("username")), None)
        if user is None or user["password"] != form.get("password"):
            return self.answer(401, {"error": "Unauthorized"})
        token = secrets.token_urlsafe(24)
        tokens[token] = user["_id"]
        self.answer(200, {"id": user["_id"], "token": token, "tokenExpires": now(days=90)})

    def api(self, method, parts):
        board = boards.get(parts[1]) if len(parts) > 1 and parts[0] == "boards" else None
        if method == "GET" and len(parts) == 3 and parts[0] == "users" and parts[2] == "boards":
            return self.answer(200, [{"_id": b["_id"], "title": b["title"]} for b in boards.values()
                                     if any(m["userId"] == parts[1] for m in b["members"])])
        if method == "GET" and len(parts) == 2 and parts[0] == "users":
            user = users.get(parts[1])
            if user is None:
                return self.answer(404, {"error": "not found"})
            return self.answer(200, {"_id": user["_id"], "username": user["username"], "isAdmin": user["isAdmin"]})
        if method == "POST" and parts == ["boards"]:
            return self.new_board(self.body())
        if method == "GET" and len(parts) == 2:
            # An unknown board answers an empty object, as the app expects.
            return self.answer(200, {k: v for k, v in board.items() if k != "lists"} if board else {})
        if board is None:
            return self.answer(404, {"error": "not found"})
        if method == "DELETE" and len(parts) == 2:
            del boards[board["_id"]]
            return self.answer(200, {"_id": board["_id"]})
        if method == "GET" and parts[2:] == ["lists"]:
            return self.answer(200, [{"_id": l["_id"], "title": l["title"]} for l in board["lists"]])
        if method == "DELETE" and len(parts) == 4 and parts[2] == "lists":
            kept = [l for l in board["lists"] if l["_id"] != parts[3]]
            if len(kept) == len(board["lists"]):
                return self.answer(404, {"error": "not found"})
            board["lists"] = kept
            return self.answer(200, {"_id": parts[3]})
        self.answer(404, {"error": "not found"})

    def new_board(self, prototype):
        board = {"_id": new_id(), "title": prototype.get("title"), "description": "",
                 "permission": prototype.get("permission", "private"), "color": prototype.get("color", "belize"),
                 "members": [{"userId": prototype.get("owner"), "isActive": prototype.get("isActive", True),
                              "isAdmin": prototype.get("isAdmin", True),
                              "isNoComments": prototype.get("isNoComments", False),
                              "isCommentOnly": prototype.get("isCommentOnly", False)}],
                 "labels": [], "createdAt": now(), "modifiedAt": now(), "defaultSwimlaneId": new_id(), "lists": []}
        boards[board["_id"]] = board
        self.answer(200, {"_id": board["_id"], "defaultSwimlaneId": board["defaultSwimlaneId"]})

    def do_GET(self):
        self.route("GET")

    def do_POST(self):
        self.route("POST")

    def do_DELETE(self):
        self.route("DELETE")


if __name__ == "__main__":
    port, data_file = int(sys.argv[1]), sys.argv[2]
    with open(data_file) as f:
        data = json.load(f)
    users.update((u["_id"], u) for u in data["users"])
    boards.update((b["_id"], b) for b in data["boards"])
    print(f"board server on http://127.0.0.1:{port}/", flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
