#!/usr/bin/env bash
# Starts the app's Parse backend on this machine: installs PostgreSQL and parse-server where they
# are missing, creates the role and database, starts parse-server on 127.0.0.1:1337 in the
# background (log: backend/parse-server.log) and seeds it.
set -euo pipefail
cd "$(dirname "$0")"

if [ ! -x /usr/lib/postgresql/15/bin/postgres ]; then
  apt-get update && apt-get install -y --no-upgrade postgresql-15
fi
pg_ctlcluster 15 main start 2>/dev/null || true
until pg_isready -q -h 127.0.0.1; do sleep 1; done
psql_admin() { su postgres -c "psql -tAc \"$1\""; }
[ "$(psql_admin "SELECT 1 FROM pg_roles WHERE rolname='honu'")" = 1 ] ||
  psql_admin "CREATE ROLE honu LOGIN PASSWORD 'honu'"
[ "$(psql_admin "SELECT 1 FROM pg_database WHERE datname='honu'")" = 1 ] ||
  psql_admin "CREATE DATABASE honu OWNER honu"

[ -d node_modules/parse-server ] || npm ci --no-audit --no-fund

health=http://127.0.0.1:1337/parse/health
if ! curl -sf "$health" >/dev/null; then
  nohup node_modules/.bin/parse-server config.json > parse-server.log 2>&1 &
  for _ in $(seq 60); do curl -sf "$health" >/dev/null && break; sleep 1; done
  curl -sf "$health" >/dev/null || { cat parse-server.log; exit 1; }
fi
node seed.js
