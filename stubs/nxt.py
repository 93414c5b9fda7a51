#!/usr/bin/env python3
"""Stand-in for the LEGO Mindstorms NXT brick and the interpreter program that runs on it: a device
that can't run here. It is not the brick's firmware, only enough of its Bluetooth link for
InterpretadorFSO to run against.

    python3 stubs/nxt.py [PORT=VALUE ...]

Opens a pseudo-terminal in raw mode and prints, on its first line, the path that OpenNXT opens.
Each MessageWrite to REMOTE_QUEUE prints one line: the code's name as in MY_NXTProtocolo, then its
arguments. READ_SENSOR and READ_SENSOR_US queue in LOCAL_QUEUE the VALUE given for that PORT (0
when none); a MessageRead answers the oldest queued value, or QUEUE_EMPTY when nothing is queued.
"""
import os
import sys
import tty

REMOTE_QUEUE, QUEUE_EMPTY = 0x00, 0x40
READ_SENSOR, READ_SENSOR_US = 0xA, 0xB
NAMES = {0x3: "SET_SENSOR_LIGHT", 0x4: "SET_SENSOR_SOUND", 0x5: "SET_SENSOR_TOUCH",
         0x6: "SET_SENSOR_LOWSPEED", READ_SENSOR: "READ_SENSOR", READ_SENSOR_US: "READ_SENSOR_US",
         0x22: "ON_FWD", 0x46: "GO"}


def read_exact(fd, n):
    data = b""
    while len(data) < n:
        data += os.read(fd, n - len(data))
    return data


def main():
    values = dict(arg.split("=", 1) for arg in sys.argv[1:])
    master, slave = os.openpty()
    tty.setraw(slave)  # the slave stays open here, so the link outlives each OpenNXT/CloseNXT
    print(os.ttyname(slave), flush=True)
    local_queue = []
    while True:
        packet = read_exact(master, int.from_bytes(read_exact(master, 2), "little"))
        if packet[:3] == bytes([0x80, 0x09, REMOTE_QUEUE]):
            words = packet[4:4 + packet[3] - 1].decode("ascii").split()
            code, args = int(words[0]), words[1:]
            print(NAMES.get(code, code), *args, flush=True)
            if code in (READ_SENSOR, READ_SENSOR_US):
                local_queue.append(values.get(args[0], "0"))
        elif packet[:2] == bytes([0x00, 0x13]):
            status, message = QUEUE_EMPTY, b""
            if local_queue:
                status, message = 0, local_queue.pop(0).encode("ascii") + b"\0"
            os.write(master, bytes([64, 0, 0x02, 0x13, status, packet[3], len(message)])
                     + message.ljust(59, b"\0"))


if __name__ == "__main__":
    main()
