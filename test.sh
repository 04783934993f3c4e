#!/bin/bash
# Enable, join and quit of an admin and a player, disable.
set -e
cd "$(dirname "$0")"
export LC_ALL=C.UTF-8
rm -rf plugins && mkdir -p plugins/CustomJoinMessages
printf 'Config:\n  PlayerJoin: "&bHi %%player%%"\n' > plugins/CustomJoinMessages/config.yml
mvn -B -q compile exec:java -Dexec.mainClass=org.bukkit.Server -Dexec.args="Ann=CustomJoinMessages.join.Admin Bo" | sed "s/\x1b\[0m//g" | sort > plugins/out
sort <<'EOF2' | diff - plugins/out
[CustomJoinMessages] Plugin enabled
§bHi Ann
§c[Admin] §eAnn joined
§c[Admin] §eAnn left
§c- Ann
§bHi Bo
§c- Bo
[CustomJoinMessages] Plugin disabled
EOF2
grep -q AdminLeave plugins/CustomJoinMessages/config.yml
rm -rf plugins
echo "1 passed, 0 failed"
